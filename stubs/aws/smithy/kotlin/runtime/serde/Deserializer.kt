// Stand-in for the runtime's deserializer interfaces: only what this project calls.
package aws.smithy.kotlin.runtime.serde

/**
 * Reads one document as a single stream: the iterators that the blocks receive read on from the
 * same position, so nested document functions can take over mid-object.
 */
interface Deserializer : PrimitiveDeserializer {
    fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T
    fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T
    fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T
}

/** The scalar reads; the iterators have these alone, so nested values go through the Deserializer. */
interface PrimitiveDeserializer {
    fun deserializeString(): String
    fun deserializeInt(): Int
    fun deserializeLong(): Long
    fun deserializeBoolean(): Boolean
    fun deserializeNull(): Nothing?

    /** False when the next value is null. */
    fun nextHasValue(): Boolean
}

interface FieldIterator : PrimitiveDeserializer {
    /** The index of the next member's descriptor, one that matches none for an unknown member, or null at the object's end. */
    fun findNextFieldIndex(): Int?
    fun skipValue()
}

interface ElementIterator : PrimitiveDeserializer {
    fun hasNextElement(): Boolean
}

interface EntryIterator : PrimitiveDeserializer {
    fun hasNextEntry(): Boolean
    fun key(): String
}

// The import forms of the members above, for callers that import them.
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    deserializeStruct(descriptor, block)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor, block)
