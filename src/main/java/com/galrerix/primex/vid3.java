/*
 * Reuses vid1's WebView setup and back handling, loading the asset page vid3.html instead.
 */
package com.galrerix.primex;

/**
 * Shows video tutorial 3.
 */
public class vid3 extends vid1 {

    @Override
    protected String page() {
        return "vid3.html";
    }
}
