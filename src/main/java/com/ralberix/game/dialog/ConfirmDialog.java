/*
 * A yes/no popup: a panel with a wrapped message, accept and cancel buttons below it and a close
 * button in its corner. The PopupDialog constructor builds the panel through buildContent before
 * this constructor's body sets the text and the ConfirmListener. Each button fades the dialog out
 * and then calls onConfirm or onCancel, and the close button also calls onCancel.
 */
package com.ralberix.game.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.ralberix.game.core.level.MenuButton;
import com.ralberix.game.ant.entities.Assets;

public class ConfirmDialog extends PopupDialog{
    private Group panel;
    ConfirmListener listener;

    /**
     * Left without an initializer, as panel is, because buildContent assigns it during super(); an
     * initializer would run afterwards and overwrite it.
     */
    private Label messageLabel;

    public ConfirmDialog(String message, ConfirmListener listener) {
        super();
        // This works because buildContent has already created the label inside super().
        this.messageLabel.setText(message);
        this.listener = listener;
    }

    private Actor buildPanel(float width, float height) {
        this.panel = new Group();
        // The extra 28.35, which is 0.9 times the 31.5 close button, leaves room for that button
        // where it overhangs the background; at 400 by 150 the panel is 428.35 by 178.35.
        this.panel.setSize(width + 28.35f, height + 28.35f);

        Image background = new Image(Assets.panelTexture);

        MenuButton closeButton = new MenuButton(Assets.skin, "cancel");
        MenuButton cancelButton = new MenuButton(Assets.skin, "cancel");
        MenuButton acceptButton = new MenuButton(Assets.skin, "accept");

        background.setSize(this.panel.getWidth() - 28.35f, this.panel.getHeight() - 28.35f);
        closeButton.setSize(31.5f, 31.5f);
        closeButton.addListener(new ConfirmCloseListener(this));

        cancelButton.setSize(50, 50);
        acceptButton.setSize(50, 50);

        acceptButton.addListener(new ConfirmAcceptListener(this));
        cancelButton.addListener(new ConfirmCancelListener(this));

        background.setPosition(0, 0);

        // Each button is 50 wide, so placing cancel 75 left and accept 25 right of the centre
        // leaves a 50-unit gap centred on the panel; y -15 lets them hang below the bottom edge.
        cancelButton.setPosition((this.panel.getWidth()/2.0f) - 75, -15);
        acceptButton.setPosition((this.panel.getWidth()/2.0f) + 25, -15);
        // Puts 90 percent of the button inside the background's top right corner, at 371.65,
        // 121.65 for a 400 by 150 background.
        closeButton.setPosition(background.getWidth() - (closeButton.getWidth() * 0.9f), background.getHeight() - (closeButton.getHeight() * 0.9f));

        this.messageLabel = new Label("", new Label.LabelStyle(Assets.fontArial, Color.valueOf("ff6000")));
        this.messageLabel.setColor(Color.valueOf("ff6000"));
        this.messageLabel.setSize(width-50, height-50);
        // A 25-unit margin on each side keeps the text inside the background.
        this.messageLabel.setPosition(25, 25);

        this.messageLabel.setWrap(true);
        this.messageLabel.setAlignment(Align.center);

        // The order of addActor is the draw order: the background goes first, so the buttons and
        // text appear on top of it.
        this.panel.addActor(background);
        this.panel.addActor(closeButton);
        this.panel.addActor(this.messageLabel);
        this.panel.addActor(acceptButton);
        this.panel.addActor(cancelButton);

        return this.panel;
    }

    public final ConfirmDialog resize(int width, int height) {
        // Read before buildPanel, which replaces messageLabel with a new empty label.
        com.badlogic.gdx.utils.StringBuilder message = this.messageLabel.getText();
        // Builds a new 500 by 250 panel and makes it the content that the next showWithAction
        // attaches.
        this.content = this.buildPanel(500, 250);
        this.messageLabel.setText(message.toString());
        return this;
    }

    @Override
    public final void showWithAction(Stage stage, Action action) {
        // Positions the panel within the 800 by 450 area before it is attached to the stage.
        centerContent();
        super.showWithAction(stage, action);
    }

    @Override
    public final Actor buildContent() {
        // Runs inside the PopupDialog constructor, so the listener and the message are not set
        // yet.
        return buildPanel(400, 150);
    }
}
