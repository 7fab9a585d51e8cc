/*
 * Builds object pools on top of androidx SimplePool that never come back empty: acquire falls back
 * to a Factory when the inner pool has nothing, and release runs a Resetter before handing the
 * object back. Poolable objects get their recycled flag set on release and cleared on acquire. The
 * ready-made variants either pool ArrayLists, clearing them on release, or use a caller's factory
 * with a reset that does nothing.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public abstract class PoolFactory {
    /**
     * Shared reset that leaves objects as they are, used by createFactoryPool.
     */
    private static final Resetter noOpResetter = new Resetter() {
        @Override
        public void reset(Object o) {

        }
    };

    private static Pools.Pool withDefaultResetter(Pools.Pool pool
            , Factory factory) {
        return createPool(pool, factory, PoolFactory.getNoOpResetter());
    }

    private static Pools.Pool createPool(Pools.Pool pool, Factory factory, Resetter resetter) {
        return new CreatingPool(pool, factory, resetter);
    }

    private static Resetter getNoOpResetter() {
        return noOpResetter;
    }

    public static Pools.Pool createFactoryPool(
            int poolSize, Factory factory) {
        // poolSize caps how many released objects are kept, not how many can be acquired;
        // SimplePool rejects a size of 0 or less.
        return withDefaultResetter(new Pools.SimplePool(poolSize), factory);
    }

    public static Pools.Pool createDefaultListPool() {
        return createListPool(20);
    }

    public static Pools.Pool createListPool(int poolSize) {
        return createPool(new Pools.SimplePool(poolSize), new Factory<List>() {
            @Override
            public List create() {
                return new ArrayList();
            }
        }, new Resetter<List>() {
            @Override
            public void reset(Object o) {
                // Lists are cleared as they are released, so the next acquirer always gets an
                // empty list.
                clearList((List) o);
            }

            public void clearList(List list) {
                list.clear();
            }
        });
    }

    private static final class CreatingPool implements Pools.Pool {
        private final Pools.Pool pool;
        private final Factory factory;
        private final Resetter resetter;

        CreatingPool(Pools.Pool pool, Factory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public Object acquire() {
            Object result = pool.acquire();
            // Inner pool is empty: build a fresh object, logged only when the FactoryPools tag
            // allows verbose.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getState().setRecycled(false);
            }
            return result;
        }

        @Override
        public boolean release(Object o) {
            if (o instanceof Poolable) {
                ((Poolable) o).getState().setRecycled(true);
            }
            // Reset runs before the inner release, even when the pool is full and rejects the
            // object, so a rejected object is still cleared.
            resetter.reset(o);
            return pool.release(o);
        }
    }

    public interface Factory<T> {

        T create();
    }

    public interface Resetter<T> {

        void reset(Object item);
    }

    public interface Poolable {

        RecycleState getState();
    }
}
