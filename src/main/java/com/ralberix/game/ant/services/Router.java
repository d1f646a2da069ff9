/*
 * Declares navigation of popups and dialogs by tag: show, hide, close or look them up, push and
 * pop callbacks, and show a titled message dialog.
 */
package com.ralberix.game.ant.services;

public interface Router {
    public void close(String tag);
    
    public void pop();

    public void popUp(String tag);

    public void remove(Callback callback);

    public Popup findPopup(String tag);

    public Popup getPopup(String tag);

    public void hide(String tag);
    
    public void push(Callback callback);
    
    public void showDialog(String title, String message, String button, Callback callback);
}
