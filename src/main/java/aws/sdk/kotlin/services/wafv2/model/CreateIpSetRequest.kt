package aws.sdk.kotlin.services.wafv2.model

/**
 * Nothing is validated when the request is built, so an instance can exist with every field null,
 * including name and scope.
 */
public class CreateIpSetRequest private constructor(builder: Builder) {
    /**
     * <p> Contains an array of strings that specify one or more IP addresses or blocks of IP addresses in Classless Inter-Domain Routing (CIDR) notation. WAF supports all address ranges for IP versions IPv4 and IPv6. </p> <p> Examples: </p> <ul> <li> <p> To configure WAF to allow, block, or count requests that originated from the IP address 192.0.2.44, specify <code>192.0.2.44/32</code>. </p> </li> <li> <p> To configure WAF to allow, block, or count requests that originated from IP addresses from 192.0.2.0 to 192.0.2.255, specify <code>192.0.2.0/24</code>. </p> </li> <li> <p> To configure WAF to allow, block, or count requests that originated from the IP address 1111:0000:0000:0000:0000:0000:0000:0111, specify <code>1111:0000:0000:0000:0000:0000:0000:0111/128</code>. </p> </li> <li> <p> To configure WAF to allow, block, or count requests that originated from IP addresses 1111:0000:0000:0000:0000:0000:0000:0000 to 1111:0000:0000:0000:ffff:ffff:ffff:ffff, specify <code>1111:0000:0000:0000:0000:0000:0000:0000/64</code>. </p> </li> </ul> <p>For more information about CIDR notation, see the Wikipedia entry <a href="http://en.wikipedia.org/wiki/Classless_Inter-Domain_Routing">Classless Inter-Domain Routing</a>.</p>
     */
    public val addresses: List<String>? = builder.addresses

    /**
     * <p> A description of the IP set that helps with identification. </p>
     */
    public val description: String? = builder.description

    /**
     * <p> Specify IPV4 or IPV6. </p>
     */
    public val ipAddressVersion: IpAddressVersion? = builder.ipAddressVersion

    /**
     * <p> A friendly name of the IP set. You cannot change the name of an <data>IPSet</data> after you create it. </p> <p>This name is case-insensitive and must be unique among IP sets. </p>
     */
    public val name: String? = builder.name

    /**
     * <p> Specifies whether this is for an Amazon CloudFront distribution or for a regional application. A regional application can be an Application Load Balancer (ALB), an Amazon API Gateway REST API, or an AppSync GraphQL API. </p> <p> To work with CloudFront, you must also specify the Region US East (N. Virginia) as follows:</p> <ul> <li> <p>CLI - Specify the Region when you use the CloudFront scope: --scope=CLOUDFRONT --region=us-east-1.</p> </li> <li> <p>API and SDKs - For all calls, use the Region endpoint us-east-1.</p> </li> </ul>
     */
    public val scope: Scope? = builder.scope

    /**
     * <p> An array of key:value pairs to associate with the resource. </p>
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateIpSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateIpSetRequest(")
        // Every field is printed, including the full address and tag lists.
        append("addresses=$addresses,")
        append("description=$description,")
        append("ipAddressVersion=$ipAddressVersion,")
        append("name=$name,")
        append("scope=$scope,")
        append("tags=$tags)")
    }

    override fun hashCode(): Int {
        // This uses the same fields in the same order as equals, which keeps equal requests
        // hashing alike. Each later step multiplies the earlier result by 31. For example, with
        // only name set and its hash h, the result is h * 31 * 31 = 961h.
        var result = addresses.hashCode()
        result = 31 * result + (description.hashCode())
        result = 31 * result + (ipAddressVersion.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (scope.hashCode())
        result = 31 * result + (tags.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateIpSetRequest

        // Lists compare element by element and in order, so the same addresses listed in a
        // different order make two requests unequal.
        if (addresses != other.addresses) return false
        if (description != other.description) return false
        if (ipAddressVersion != other.ipAddressVersion) return false
        if (name != other.name) return false
        if (scope != other.scope) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateIpSetRequest = Builder(this).apply(block).build()

    public class Builder {
        public var addresses: List<String>? = null
        public var description: String? = null
        public var ipAddressVersion: IpAddressVersion? = null
        public var name: String? = null
        public var scope: Scope? = null
        public var tags: List<Tag>? = null

        public constructor()
        @PublishedApi
        internal constructor(x: CreateIpSetRequest) : this() {
            // The lists are assigned by reference, so a copy shares the same address and tag list
            // instances with its source.
            this.addresses = x.addresses
            this.description = x.description
            this.ipAddressVersion = x.ipAddressVersion
            this.name = x.name
            this.scope = x.scope
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateIpSetRequest = CreateIpSetRequest(this)

    }
}
