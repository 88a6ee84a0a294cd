/*
 * Runnable that queues one call of an overloaded method a on a target, carrying an int and a
 * string.
 */
package unnamed;

public final class ArgsRunnable implements Runnable {
    public final int kind;
    public final com.tapjoy.internal.g2 target;
    public final int number;
    public final String text;

    /**
     * Argument order in the constructor sets kind: int then string gives 0, string then int gives
     * 1, and run calls the overload of a with that same order.
     */
    public ArgsRunnable(com.tapjoy.internal.g2 target, int number, String text) {
        kind = 0;
        this.target = target;
        this.number = number;
        this.text = text;
    }

    public ArgsRunnable(com.tapjoy.internal.g2 target, String text, int number) {
        kind = 1;
        this.target = target;
        this.text = text;
        this.number = number;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.a(number, text);
                return;
            default:
                target.a(text, number);
                return;
        }
    }
}
