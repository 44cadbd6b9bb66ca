/* Stand-in for the TopOn (AnyThink) mediation SDK com.anythink, 5.x API, which can't be had here: see standin.AdStandIn and ATSDK. */
package com.anythink.expressad.foundation.entity;

/** One ad of a rewarded video request, with the template it plays in. */
public class Campaign {
    private final PlayTemplate playTemplate;

    public Campaign(String templateUrl) {
        playTemplate = new PlayTemplate(templateUrl);
    }

    public PlayTemplate getPlayTemplate() {
        return playTemplate;
    }

    public static class PlayTemplate {
        private final String url;

        PlayTemplate(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
