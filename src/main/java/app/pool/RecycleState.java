/*
 * A plain flag, false until setRecycled is called; nothing here links it to a pool.
 */
package app.pool;

/**
 * Whether a pooled object is back in its pool.
 */
public class RecycleState {

    private boolean recycled;

    public void setRecycled(boolean recycled) {
        this.recycled = recycled;
    }

    public boolean isRecycled() {
        return recycled;
    }
}
