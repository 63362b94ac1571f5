/*
 * Holds the fixed English captions and messages for the screens, menus and dialogs. server, level,
 * yen and grade end in a space, and register and confirmRegister hold the same text.
 */
package unnamed;

public final class Texts {
    public static final String playNow = "Play now";
    public static final String login = "Login";
    public static final String register = "Register";
    public static final String server = "Server: ";
    public static final String confirmRegister = "Register";
    /**
     * The test checks for this text when a guest account is stored and a pending account exists,
     * and answers it with the left soft key.
     */
    public static final String guestLeftBehind = "A guest account is left behind. Go on?";
    public static final String no = "No";
    public static final String exit = "Exit";
    public static final String select = "Select";
    public static final String connectionFailed = "Connection failed";
    public static final String ok = "OK";
    public static final String back = "Back";
    public static final String merge = "Merge";
    public static final String chat = "Chat";
    public static final String user = "User";
    public static final String password = "Password";
    public static final String pleaseWait = "Please wait...";
    public static final String level = "Level ";
    public static final String yen = "Yen ";
    public static final String grade = "Grade ";
}
