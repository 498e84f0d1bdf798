// Stand-in for Firebase Remote Config's internals (not served here): a fetched config.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
