/*
 * Reuses vid1's WebView setup and back handling, loading the asset page vid6.html instead.
 */
package com.galrerix.primex;

/**
 * Shows video tutorial 6.
 */
public class vid6 extends vid1 {

    @Override
    protected String page() {
        return "vid6.html";
    }
}
