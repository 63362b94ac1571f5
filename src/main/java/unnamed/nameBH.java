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

    public final void gameAD() {
        userField = new TextField(nameFF.gameUK, "", 20, TextField.ANY);
        passField = new TextField(nameFF.gameUL, "", 20, TextField.PASSWORD);
        Form form = new Form(nameFF.gameUC);
        form.append(userField);
        form.append(passField);
        form.addCommand(new Command(nameFF.gameUG, Command.OK, 1));
        form.addCommand(new Command(nameFF.gameUH, Command.BACK, 1));
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.gameAE).setCurrent(form);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command.getCommandType() == Command.OK) {
            nameFN.newUser = userField.getString();
            nameFN.newPass = passField.getString();
        }
        Display.getDisplay(GameMidlet.gameAE).setCurrent(nameAA.gameAJ);
        new nameFN().gameAD();
    }
}
