/*
 * Immutable holder for one optional action string, made only through its nested Builder. The
 * companion invoke runs a configuration block on a fresh Builder. copy seeds a Builder from an
 * existing instance so a block can change the action before build.
 */
package aws.sdk.kotlin.services.wafv2.model

public class ActionCondition private constructor(builder: Builder) {
    public val action: String? = builder.action

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ActionCondition = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActionCondition(")
        append("action=$action)")
    }

    override fun hashCode(): Int {
        // Any?.hashCode gives 0 for null, so an instance with no action hashes to 0.
        var result = action.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionCondition

        if (action != other.action) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ActionCondition = Builder(this).apply(block).build()

    public class Builder {
        public var action: String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: ActionCondition) : this() {
            this.action = x.action
        }

        @PublishedApi
        internal fun build(): ActionCondition = ActionCondition(this)
    }
}
