/*
 * Holds one optional resource ARN string behind a private constructor, so instances come only from
 * the nested Builder via the companion invoke or copy. Equality and hashing depend on that string
 * alone.
 */
package aws.sdk.kotlin.services.wafv2.model

public class DisassociateWebAclRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DisassociateWebAclRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisassociateWebAclRequest(")
        append("resourceArn=$resourceArn)")
    }

    override fun hashCode(): Int {
        // A null ARN hashes to 0. Otherwise the String hash is used unchanged.
        var result = resourceArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisassociateWebAclRequest

        if (resourceArn != other.resourceArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DisassociateWebAclRequest = Builder(this).apply(block).build()

    public class Builder {
        public var resourceArn: String? = null

        public constructor()
        // Lets copy start from an existing request. @PublishedApi is needed because copy is public
        // inline while this constructor is internal.
        @PublishedApi
        internal constructor(x: DisassociateWebAclRequest) : this() {
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): DisassociateWebAclRequest = DisassociateWebAclRequest(this)
    }
}
