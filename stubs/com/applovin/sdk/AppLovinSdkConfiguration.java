// Stand-in for the AppLovin SDK's configuration (not served here): carries nothing.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
