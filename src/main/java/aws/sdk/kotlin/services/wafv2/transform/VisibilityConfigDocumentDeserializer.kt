/*
 * Reads a VisibilityConfig from a document, mapping two boolean members and the metric name onto
 * the builder as deserializeStruct reports each one. Members without a descriptor are skipped.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.VisibilityConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVisibilityConfigDocument(deserializer: Deserializer): VisibilityConfig {
    val builder = VisibilityConfig.Builder()
    val CLOUDWATCHMETRICSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CloudWatchMetricsEnabled"))
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricName"))
    val SAMPLEDREQUESTSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SampledRequestsEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHMETRICSENABLED_DESCRIPTOR)
        field(METRICNAME_DESCRIPTOR)
        field(SAMPLEDREQUESTSENABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A JSON false is assigned just like true, so the property becomes set to false
                // rather than staying at the builder default; the rule-group test expects
                // sampledRequestsEnabled = false from such input.
                CLOUDWATCHMETRICSENABLED_DESCRIPTOR.index -> builder.cloudWatchMetricsEnabled = deserializeBoolean()
                METRICNAME_DESCRIPTOR.index -> builder.metricName = deserializeString()
                SAMPLEDREQUESTSENABLED_DESCRIPTOR.index -> builder.sampledRequestsEnabled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members absent from the input keep the builder's defaults.
    return builder.build()
}
