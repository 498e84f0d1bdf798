/*
 * Session description serialized by Gson, bundling a module name with device, geo and app details;
 * the factory fills in the session id.
 */
package com.alvarel.caterpillar.analytics

import com.google.gson.annotations.SerializedName
import java.util.UUID

internal data class SessionInfo (
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("module")
    val module: String,
    @SerializedName("device")
    val deviceLog: DeviceLog,
    @SerializedName("geo")
    val geoLog: GeoLog,
    @SerializedName("app")
    val appInfo: AppInfo
)
{
    object SessionInfoFactory {
        fun create(module: String, deviceLog: DeviceLog, geoLog: GeoLog, appInfo: AppInfo): SessionInfo {
            // Each call draws a fresh random UUID, so each session gets a new id.
            return SessionInfo(UUID.randomUUID().toString(), module, deviceLog, geoLog, appInfo)
        }
    }
}
