// Stand-in for the adjoe Playtime SDK (not served here): user-acquisition parameters.
package io.adjoe.sdk;

/**
 * Setters drop their values, unlike the SDK's builder, which keeps them.
 */
public class PlaytimeParams {
    public static class Builder {
        public Builder setUaNetwork(String value) {
            return this;
        }

        public Builder setUaChannel(String value) {
            return this;
        }

        public Builder setUaSubPublisherCleartext(String value) {
            return this;
        }

        public Builder setUaSubPublisherEncrypted(String value) {
            return this;
        }

        public Builder setPlacement(String value) {
            return this;
        }

        public PlaytimeParams build() {
            return new PlaytimeParams();
        }
    }
}
