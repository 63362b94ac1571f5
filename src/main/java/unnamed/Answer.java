/*
 * await and arrived share the answered flag under the class lock. An answer that arrives before
 * await is kept, and await always clears the flag, so each answer releases one wait.
 */
package unnamed;

// Waits, five seconds at most, for the server's answer to the request just sent.
public final class Answer {
    private static boolean answered;

    public static synchronized void await() {
        try {
            if (!answered) {
                Answer.class.wait(5000);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt status so the caller can still see it.
            Thread.currentThread().interrupt();
        }
        answered = false;
    }

    public static synchronized void arrived() {
        answered = true;
        Answer.class.notifyAll();
    }
}
