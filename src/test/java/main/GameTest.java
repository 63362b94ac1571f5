/*
 * The tests run in name order because they share one headless MIDlet, one server process and the
 * game's static state. Each test rebuilds a login screen through loginScreen before acting. t33
 * kills the server and starts it again, and t99 must come last because it leaves the game.
 */
package main;

import static main.MainCanvas.*;
import static org.junit.Assert.*;

import java.util.Vector;
import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.*;
import org.junit.*;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import unnamed.*;

/** The real MIDlet, headless, against the stand-in server, driven as a player drives it. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest {
    /**
     * Key codes for the left and right soft keys, passed to keyPressed as given.
     */
    static final int LEFT = -6, RIGHT = -7;
    static Process server;

    @BeforeClass
    public static void start() throws Exception {
        // The server must be listening before the MIDlet starts. ipsv is set to the loopback
        // address, where GameServer binds.
        startServer();
        System.setProperty("ipsv", "127.0.0.1");
        Thread host = new Thread(() -> Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "main.GameMidlet"}));
        // A daemon thread, so the emulator never keeps the JVM alive after the tests.
        host.setDaemon(true);
        host.start();
        waitFor(() -> GameMidlet.instance != null && current instanceof LoginScreen);
    }

    @AfterClass
    public static void stop() {
        server.destroy();
    }

    static void startServer() throws Exception {
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/GameServer.java").start();
        server.getInputStream().read(); // it prints once it listens
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times at 100 ms, about ten seconds, then asserts once more so that a
        // condition that turns true at the last moment still passes.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void press(int... keyCodes) throws InterruptedException {
        for (int keyCode : keyCodes) {
            // FIRE is a game action, not a key code, so it is converted with getKeyCode. The 200
            // ms pause gives the game time to handle each key before the next one.
            instance.keyPressed(keyCode == FIRE ? instance.getKeyCode(FIRE) : keyCode);
            Thread.sleep(200);
        }
    }

    // A new login screen; 8 selects row 0 on this touch screen.
    static void loginScreen(String user, String newUser) throws InterruptedException {
        // Clears any dialog and menu left by an earlier test, so every test starts from the same
        // state.
        dialog = null;
        menu.shown = false;
        LoginScreen.user = user;
        LoginScreen.newUser = newUser;
        new LoginScreen().show();
        press(KEY_NUM8);
    }

    static void loginAs(String user) throws Exception {
        loginScreen("", user);
        press(FIRE);
        // Waits both for the game screen and for the login reply to have stored this user name.
        waitFor(() -> current == GameScreen.instance && user.equals(LoginScreen.user));
    }

    // Fills the register form and performs a command of that type (OK or BACK).
    static void register(String user, int commandType) throws Exception {
        Display display = Display.getDisplay(GameMidlet.instance);
        // The form replaces the canvas on the display. Fields 0 and 1 are the name and the
        // password, in the order RegisterForm appends them.
        waitFor(() -> display.getCurrent() instanceof Form);
        Form form = (Form) display.getCurrent();
        ((TextField) form.get(0)).setString(user);
        ((TextField) form.get(1)).setString("secret");
        // Calls the listener directly with a new Command. RegisterForm checks only the command
        // type, so the empty label does not matter.
        registerForm.commandAction(new Command("", commandType, 1), form);
    }

    static void paint() {
        // Paints into an off-screen image the size of the canvas, so any exception while painting
        // fails the test.
        instance.paint(Image.createImage(width, height).getGraphics());
    }

    @Test
    public void t21_startShowsLoginScreen() throws Exception {
        // The random record is read before a new login screen is shown and painted, and then
        // checked to be 12 digits and unchanged.
        String id = Records.load("random");
        loginScreen("tmpusr1", "");
        paint();
        assertTrue(id.matches("\\d{12}") && id.equals(Records.load("random")));
    }

    @Test
    public void t22_keysWrapAndFireOrTapPerformsRow() throws Exception {
        loginScreen("", "");
        press(KEY_NUM2, FIRE);
        assertTrue(menu.shown);
        press(RIGHT, KEY_NUM8, KEY_NUM8, KEY_NUM4, KEY_NUM6, KEY_NUM6, FIRE);
        assertTrue(menu.shown);
        press(RIGHT);
        int y = height / 2 - 97 + 45 + 2 * 35 + 10;
        instance.pointerPressed(centreX, y);
        instance.pointerReleased(centreX, y);
        waitFor(() -> menu.shown);
    }

    @Test
    public void t23_serverMenuPicksServerAndIsRestored() throws Exception {
        loginScreen("", "");
        // Picks the second server from the menu, so serverId 1 is saved under indServer and comes
        // back as the selected row on the next login screen.
        press(KEY_NUM2, FIRE, KEY_NUM2, KEY_NUM8, FIRE);
        assertFalse(menu.shown);
        assertEquals(1, GameMidlet.serverId);
        assertEquals(1, Records.loadInt("indServer"));
        menu.selected = 0;
        loginScreen("", "");
        assertEquals(1, menu.selected);
        Assets.localServers = 2;
        press(KEY_NUM2, FIRE, KEY_NUM2, FIRE);
        Assets.localServers = 0;
        assertEquals(14446, GameMidlet.port);
        press(FIRE, KEY_NUM2, FIRE);
        assertEquals(14444, GameMidlet.port);
    }

    @Test
    public void t24_registerFormSetsPendingAccount() throws Exception {
        loginScreen("", "");
        press(KEY_NUM8, FIRE);
        register("alice", Command.OK);
        assertEquals("alice", LoginScreen.newUser);
        press(KEY_NUM8, KEY_NUM2, FIRE);
        assertTrue(menu.shown);
        loginScreen("tmpusr7", "");
        press(KEY_NUM8, KEY_NUM8, FIRE, RIGHT);
        assertNull(dialog);
        press(FIRE, LEFT);
        register("carol", Command.BACK);
        assertEquals("", LoginScreen.newUser);
    }

    @Test
    public void t31_playNowLogsInAsGuest() throws Exception {
        loginScreen("", "");
        press(FIRE);
        // GameServer names a new guest tmpusr followed by a number, and the login reply handler
        // saves that name under acc.
        waitFor(() -> current == GameScreen.instance && LoginScreen.user.startsWith("tmpusr"));
        assertEquals(LoginScreen.user, Records.load("acc"));
        String guest = LoginScreen.user;
        loginScreen(guest, "pending");
        press(KEY_NUM8, FIRE);
        assertEquals(Texts.guestLeftBehind, dialog.text);
        // The left soft key accepts the dialog, and the game logs in as the pending account, which
        // then clears newUser.
        press(LEFT);
        waitFor(() -> current == GameScreen.instance && !guest.equals(LoginScreen.user) && LoginScreen.newUser.equals(""));
    }

    @Test
    public void t32_loginCreatesAccountAndRefusesWrongPassword() throws Exception {
        loginAs("dave");
        loginScreen("dave", "");
        // dave already exists from loginAs, so the server answers a wrong password with command 2,
        // and its text shows in a dialog that FIRE closes.
        LoginScreen.pass = "wrong";
        press(FIRE);
        waitFor(() -> dialog != null && dialog.text.startsWith("Wrong password"));
        press(FIRE);
        assertNull(dialog);
    }

    @Test
    public void t33_noServerEndsInDialog() throws Exception {
        // Killing the server makes the client's reader fail and clear connected. The next Play now
        // ends in the connection-failed dialog, and the server is started again for the later
        // tests.
        server.destroy();
        waitFor(() -> !Network.instance().connected);
        loginScreen("", "");
        press(FIRE);
        waitFor(() -> dialog != null && dialog.text.equals(Texts.connectionFailed));
        press(FIRE);
        assertTrue(dialog == null && current instanceof LoginScreen);
        startServer();
    }

    @Test
    public void t41_mergeSendsGroupsOf16And4() throws Exception {
        loginAs("erin");
        press(LEFT);
        // A new account has 20 grade-0 items. Sixteen merge into one grade-2 item for cost index
        // 1, and the last four into one grade-1 item for index 0. With GameServer's costs that is
        // 5000 - 500 - 100 = 4400 yen.
        waitFor(() -> Player.countGrade(2) == 1 && Player.countGrade(1) == 1 && Player.countGrade(0) == 0);
        assertEquals(5000 - GameScreen.mergeCost[1] - GameScreen.mergeCost[0], Player.mychar().yen);
        assertEquals(1, GameScreen.mergeItems[0].itemtemplate.grade);
        Vector lines = ChatTabs.instance().tab("Server").lines;
        waitFor(() -> lines.lastElement().equals("c04 of grade 0 -> grade 1") && lines.contains("Merge"));
    }

    @Test
    public void t42_mergeNothingWhenLevelYenOrItemsFallShort() throws Exception {
        loginAs("fay");
        Player character = Player.mychar();
        // Level 9 and then yen one short of mergeCost[0] each block the merge, so all 20 items
        // stay. With only 3 items left, no group of 4 exists.
        character.level = 9;
        press(LEFT);
        character.level = 10;
        character.yen = GameScreen.mergeCost[0] - 1;
        press(LEFT);
        assertEquals(20, Player.countGrade(0));
        character.yen = 5000;
        for (int slot = 3; slot < 20; slot++) {
            character.arritembag[slot] = null;
        }
        press(LEFT);
        assertEquals(3, Player.countGrade(0));
    }

    @Test
    public void t43_chatViewFollowsLastLineAndCapsAt50() throws Exception {
        loginAs("gus");
        ChatTab tab = ChatTabs.instance().current();
        waitFor(() -> tab.lines.contains("Welcome, gus"));
        press(RIGHT, KEY_NUM2);
        tab.append("not followed");
        // After key 2 scrolls up, an appended line does not move the view, so chatLine sits 3
        // below the new line count.
        assertEquals(tab.lines.size() - 3, GameScreen.chatLine);
        press(KEY_NUM8, KEY_NUM8);
        Object first = tab.lines.firstElement();
        for (int i = 0; i < 60; i++) {
            tab.append("H", "line " + i);
        }
        // After two presses of 8, the view follows the end again. Sixty more lines leave the tab
        // capped at 50, with chatLine on index 49 and the same first line object.
        assertTrue(tab.lines.size() == 50 && tab.lines.firstElement() == first && GameScreen.chatLine == 49);
        paint();
        press(RIGHT);
        assertFalse(GameScreen.chatOpen);
    }

    @Test
    public void t44_gmtCalendarIsSevenHoursAhead() {
        // The offset at time 0 must be exactly 7 hours, which is 25,200,000 ms.
        assertEquals(7 * 3600000, GameUtil.gmtCalendar().getTimeZone().getOffset(0L));
    }

    @Test
    public void t99_rightSoftKeyLeavesTheGame() throws Exception {
        loginScreen("", "");
        press(RIGHT);
        // Leaving ends the MIDlet that every other test shares, so this test is named to run last.
        waitFor(() -> MIDletBridge.getCurrentMIDlet() != GameMidlet.instance);
    }
}
