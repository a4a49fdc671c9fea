/*
 * Immutable wrapper around one optional label name, built only through the nested Builder because
 * the constructor is private. equals, hashCode and toString all depend on that single string.
 */
package aws.sdk.kotlin.services.wafv2.model

public class LabelNameCondition private constructor(builder: Builder) {
    public val labelName: String? = builder.labelName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LabelNameCondition = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LabelNameCondition(")
        append("labelName=$labelName)")
    }

    override fun hashCode(): Int {
        var result = labelName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LabelNameCondition

        if (labelName != other.labelName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): LabelNameCondition = Builder(this).apply(block).build()

    public class Builder {
        public var labelName: String? = null

        public constructor()
        // Seeds a Builder with the existing label name so copy can change it. @PublishedApi lets
        // the inline copy reach this internal constructor.
        @PublishedApi
        internal constructor(x: LabelNameCondition) : this() {
            this.labelName = x.labelName
        }

        @PublishedApi
        internal fun build(): LabelNameCondition = LabelNameCondition(this)
    }
}
