/*
 * Reuses vid1's WebView setup and back handling, loading the asset page vid2.html instead.
 */
package com.galrerix.primex;

/**
 * Shows video tutorial 2.
 */
public class vid2 extends vid1 {

    @Override
    protected String page() {
        return "vid2.html";
    }
}
