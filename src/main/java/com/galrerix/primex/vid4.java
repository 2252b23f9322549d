/*
 * Reuses vid1's WebView setup and back handling, loading the asset page vid4.html instead.
 */
package com.galrerix.primex;

/**
 * Shows video tutorial 4.
 */
public class vid4 extends vid1 {

    @Override
    protected String page() {
        return "vid4.html";
    }
}
