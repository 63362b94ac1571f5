package unnamed;

// Waits, five seconds at most, for the server's answer to the request just sent.
public final class nameHB {
    private static boolean answered;

    public static synchronized void await() {
        try {
            if (!answered) {
                nameHB.class.wait(5000);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        answered = false;
    }

    public static synchronized void arrived() {
        answered = true;
        nameHB.class.notifyAll();
    }
}
