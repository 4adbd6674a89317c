// Stand-in for the paywall SDK's view configuration: only the button action its views hand to an ActionHandler.
package com.selnodex.models;

public final class SelnodexViewConfiguration {
    public static final class Component {
        public static final class Button {
            public static final class Action {
            }
        }
    }
}
