package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import main.GameMidlet;
import main.nameAA;

public final class nameBH implements CommandListener {
    private TextField userField, passField;

    public final void show() {
        userField = new TextField(nameFF.user, "", 20, TextField.ANY);
        passField = new TextField(nameFF.password, "", 20, TextField.PASSWORD);
        Form form = new Form(nameFF.register);
        form.append(userField);
        form.append(passField);
        form.addCommand(new Command(nameFF.ok, Command.OK, 1));
        form.addCommand(new Command(nameFF.back, Command.BACK, 1));
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command.getCommandType() == Command.OK) {
            nameFN.newUser = userField.getString();
            nameFN.newPass = passField.getString();
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(nameAA.instance);
        new nameFN().show();
    }
}
