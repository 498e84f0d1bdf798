/*
 * Gson request body pairing a job id with a string payload.
 */
package com.alvarel.caterpillar.analytics

import com.google.gson.annotations.SerializedName

internal data class AppendBatchRequestV0(
    @SerializedName("job_id")
    val jobId: String,
    @SerializedName("payload")
    val payload: String,
)
