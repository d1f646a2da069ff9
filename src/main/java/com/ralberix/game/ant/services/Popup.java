/*
 * Something that can be shown and enabled or disabled.
 */
package com.ralberix.game.ant.services;

public interface Popup {
    
    public void show();

    public void setEnabled(boolean enabled);
}
