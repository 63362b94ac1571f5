/*
 * Shows a native form asking for a new user name and password, then goes back to the canvas with a
 * new LoginScreen. OK stores both entries as LoginScreen's pending account. Any other command,
 * such as Back, leaves them as they were.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import main.GameMidlet;
import main.MainCanvas;

public final class RegisterForm implements CommandListener {
    private TextField userField, passField;

    public final void show() {
        // Each field takes up to 20 characters, and the password field masks what is typed.
        userField = new TextField(Texts.user, "", 20, TextField.ANY);
        passField = new TextField(Texts.password, "", 20, TextField.PASSWORD);
        Form form = new Form(Texts.register);
        form.append(userField);
        form.append(passField);
        form.addCommand(new Command(Texts.ok, Command.OK, 1));
        form.addCommand(new Command(Texts.back, Command.BACK, 1));
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command.getCommandType() == Command.OK) {
            LoginScreen.newUser = userField.getString();
            LoginScreen.newPass = passField.getString();
        }
        // The canvas is made current again before the login screen is shown, so that screen
        // appears on the display and not behind the form.
        Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.instance);
        new LoginScreen().show();
    }
}
