package unnamed;

public final class nameFF {
    public static final String gameUA = "Play now";
    public static final String gameUB = "Login";
    public static final String gameUC = "Register";
    public static final String gameUD = "Server: ";
    public static final String gameUE = "Register";
    public static final String gameTY = "A guest account is left behind. Go on?";
    public static final String gameDC = "No";
    public static final String gameDD = "Exit";
    public static final String gameDF = "Select";
    public static final String gameUF = "Connection failed";
    public static final String gameUG = "OK";
    public static final String gameUH = "Back";
    public static final String gameUI = "Merge";
    public static final String gameUJ = "Chat";
    public static final String gameUK = "User";
    public static final String gameUL = "Password";
    public static final String gameUM = "Please wait...";
    public static final String gameUN = "Level ";
    public static final String gameUO = "Yen ";
    public static final String gameUP = "Grade ";
}
