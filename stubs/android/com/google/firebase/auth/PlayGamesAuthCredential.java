// Stand-in for firebase-auth (not served by the registry): the one type the XMS adapter names; no
// app code signs in with Play Games, so it is never built.
package com.google.firebase.auth;

public class PlayGamesAuthCredential {
    public String getProvider() {
        return "playgames.google.com";
    }
}
