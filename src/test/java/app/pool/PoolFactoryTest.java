/*
 * Checks PoolFactory's two pool kinds. The default list pool clears a list on release and hands
 * back the same instance. A factory pool builds items when it is empty and flips each item's
 * RecycleState on release and on acquire.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PoolFactoryTest {

    /**
     * Minimal Poolable whose RecycleState the test reads directly.
     */
    static class Item implements PoolFactory.Poolable {
        final RecycleState state = new RecycleState();

        @Override
        public RecycleState getState() {
            return state;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listPoolHandsBackClearedLists() {
        Pools.Pool pool = PoolFactory.createDefaultListPool();
        List<String> list = (List<String>) pool.acquire();
        list.add("a");
        assertTrue(pool.release(list));
        assertSame(list, pool.acquire());
        assertTrue(list.isEmpty());
    }

    @Test
    public void factoryPoolCreatesWhenEmptyAndMarksState() {
        int[] created = {0};
        // Capacity 1; the counter records how often the factory runs.
        Pools.Pool pool = PoolFactory.createFactoryPool(1, () -> {
            created[0]++;
            return new Item();
        });
        Item item = (Item) pool.acquire();
        assertFalse(item.state.isRecycled());
        assertTrue(pool.release(item));
        assertTrue(item.state.isRecycled());
        // The pool holds one; the second is refused but still marked.
        Item other = new Item();
        // release returns false because the pool is full, yet the refused item is still marked
        // recycled.
        assertFalse(pool.release(other));
        assertTrue(other.state.isRecycled());

        assertSame(item, pool.acquire());
        assertFalse(item.state.isRecycled());
        // The pool is empty again, so the factory runs a second time: once for the first acquire
        // and once here, 2 in total.
        pool.acquire();
        assertEquals(2, created[0]);
    }
}
