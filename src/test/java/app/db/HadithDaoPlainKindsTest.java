/*
 * Checks the HadithDao kinds that need no Android: looking up a policy provider by name, filing a
 * listener under its key, and a depth-first dependency sort that rejects cycles.
 */
package app.db;

import static org.junit.Assert.*;

import balancer.BalancerHelper;
import balancer.PolicyChoice;
import com.bumptech.glide.RequestBuilder;
import events.Listener;
import java.util.*;
import maps.SimpleMap;
import org.junit.Test;
import progress.ListenerRegistry;
import registry.ProviderRegistry;

public class HadithDaoPlainKindsTest {
    @Test
    public void policyProviderBuildsBalancerAndUnknownPolicyThrows() {
        ProviderRegistry registry = new ProviderRegistry();
        BalancerHelper helper = new BalancerHelper();
        registry.providers.put("round_robin", h -> List.of(h));
        // The provider found under the name is applied to the helper, and its result is kept in
        // secondary.
        assertEquals(List.of(helper), new HadithDao(new PolicyChoice(registry, "round_robin"), helper).secondary);
        // An unregistered name throws IllegalStateException instead of yielding null.
        assertTrue(assertThrows(IllegalStateException.class, () -> new HadithDao(new PolicyChoice(registry, "pick_first"), helper))
                .getMessage().startsWith("Could not find policy 'pick_first'. Make sure its implementation"));
    }

    @Test
    public void registerListenerFilesListenerUnderItsKeyOnce() {
        ListenerRegistry registry = new ListenerRegistry();
        HadithDao dao = new HadithDao(registry, new RequestBuilder());
        Listener listener = new Listener() {};
        dao.tertiary = listener;
        dao.primary = "";
        dao.registerListener();
        // An empty key files nothing.
        assertTrue(registry.listeners.isEmpty());
        dao.primary = "key";
        dao.registerListener();
        dao.registerListener();
        // Registering twice leaves the listener under "key" once.
        assertEquals(Set.of(listener), registry.listeners.get("key"));
    }

    @Test
    public void sortPutsNodesAfterDependenciesOnceAndRejectsCycles() {
        HadithDao dao = new HadithDao(3);
        SimpleMap deps = (SimpleMap) dao.secondary;
        deps.put("a", new ArrayList<>(List.of("b", "c")));
        deps.put("b", new ArrayList<>(List.of("c")));
        ArrayList sorted = new ArrayList();
        dao.sortDependencies("a", sorted, new HashSet());
        // a needs b and c, and b needs c, so c comes first, then b, then a, with c added once
        // although two nodes need it.
        assertEquals(List.of("c", "b", "a"), sorted);

        // c needing a closes the loop a -> b -> c -> a.
        deps.put("c", new ArrayList<>(List.of("a")));
        assertEquals("This graph contains cyclic dependencies", assertThrows(RuntimeException.class,
                () -> dao.sortDependencies("a", new ArrayList(), new HashSet())).getMessage());
    }
}
