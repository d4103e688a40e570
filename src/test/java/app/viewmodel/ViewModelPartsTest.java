/*
 * Checks the view-model factory, creation extras and converter registry: each create gives a new
 * instance, extras copy their base map, null arguments fail naming the parameter, and registry
 * lookups follow entry order and assignability.
 */
package app.viewmodel;

import static org.junit.Assert.*;

import androidx.lifecycle.ViewModel;
import convert.Converter;
import java.util.List;
import org.junit.Test;
import pairs.ClassPair;
import registry.ConverterEntry;

public class ViewModelPartsTest {
    final InitializerFactory factory = new InitializerFactory(new InitializerSpec(ViewModel.class));

    @Test
    public void createMakesANewViewModelWithCopiedExtras() {
        CreationExtras base = new CreationExtras();
        base.map.put("k", "v");
        var extras = new MutableCreationExtras(base);
        assertEquals(base.map, extras.map);
        // Two creates with the same extras give distinct objects, so the factory caches nothing.
        assertNotSame(factory.create(ViewModel.class, extras), factory.create(ViewModel.class, extras));
    }

    @Test
    public void missingInitializerAndNullArgumentsThrow() {
        assertThrows(IllegalArgumentException.class, () -> factory.create(Object.class, null));
        assertTrue(assertThrows(NullPointerException.class, () -> new MutableCreationExtras(null)).getMessage().endsWith("initialExtras"));
        assertTrue(assertThrows(NullPointerException.class, () -> new InitializerFactory((InitializerSpec[]) null)).getMessage().endsWith("initializers"));
    }

    @Test
    public void converterRegistryFindsFirstAssignableAndMatching() {
        Converter c = new Converter() {};
        var r = new ConverterRegistry(4);
        r.entries.add(new ConverterEntry(CharSequence.class, c));
        r.entries.add(new ConverterEntry(String.class, new Converter() {}));
        // The CharSequence entry comes first and String is assignable to it, so it wins over the
        // exact String entry.
        assertSame(c, r.findFactory(String.class));
        assertNull(r.findFactory(Integer.class));
        var m = new ConverterRegistry(1);
        m.entries.add(new ClassPair(Number.class, Integer.class));
        m.entries.add(new ClassPair(String.class, Integer.class));
        // A pair matches when the asked source fits its first class and its second class fits the
        // asked target; (Long, Integer) matches (Number, Integer).
        assertEquals(List.of(Integer.class), m.findMatching(Long.class, Integer.class));
        assertEquals(List.of(Number.class), m.findMatching(Integer.class, Number.class));
        // String to Long finds nothing: the String pair's Integer does not fit Long, and String is
        // not a Number.
        assertEquals(List.of(), m.findMatching(String.class, Long.class));
    }
}
