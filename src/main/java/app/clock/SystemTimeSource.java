/*
 * Supplies wall-clock time in milliseconds since the epoch through one lazily created, shared
 * instance of the TimeSource contract.
 */
package app.clock;

public class SystemTimeSource implements TimeSource {

    private static SystemTimeSource sSingleton;

    private SystemTimeSource(){
    }

    public static SystemTimeSource getInstance() {
        if(sSingleton == null){ sSingleton = new SystemTimeSource(); }
        return sSingleton;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
