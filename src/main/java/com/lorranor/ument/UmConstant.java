/*
 * Groups analytics event ids into one nested interface per app page, under EventID; none of the
 * shown interfaces declares any constants.
 */
package com.lorranor.ument;

public interface UmConstant {

    interface EventID {
        interface FirstLaunch {
        }

        interface MainPage {
        }

        interface SearchPage {
        }

        interface FavoritePageFromPerson {
        }

        interface FavoriteDetailPage {
        }

        interface RoutePlanningPage {
        }

        interface AdventurePage {
        }

        interface AdventureDetailPage {
        }

        interface GoPage {
        }

        interface SharePage {
        }

        interface PersonPage {
        }
    }
}
