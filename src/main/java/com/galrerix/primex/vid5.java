/*
 * Reuses vid1's WebView setup and back handling, loading the asset page vid5.html instead.
 */
package com.galrerix.primex;

/**
 * Shows video tutorial 5.
 */
public class vid5 extends vid1 {

    @Override
    protected String page() {
        return "vid5.html";
    }
}
