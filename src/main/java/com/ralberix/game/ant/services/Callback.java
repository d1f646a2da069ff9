/*
 * A listener with a completion hook and a string-result hook.
 */
package com.ralberix.game.ant.services;

public interface Callback {
    
    public void onDone();

    public void onResult(String action);
}
