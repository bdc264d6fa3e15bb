/*
 * Factories for components that add a LibraryInfo to the container's LibraryInfo set. The version
 * is either a fixed string or read from the application Context when the component is created.
 */
package app.registry;

import android.content.Context;

import m5.Component;
import m5.ComponentContainer;
import m5.Dependency;

public class LibraryComponents {

    public static Component<?> createVersionComponent(String name, String string) {
        return Component.intoSet(LibraryInfo.create(name, string), LibraryInfo.class);
    }

    /**
     * Context is declared as a required dependency, so the container must supply one before this
     * factory runs. The extractor is then called once per creation with that Context.
     */
    public static Component<?> createContextComponent(String name, Extractor<Context> extractor) {
        return Component.intoSetBuilder(LibraryInfo.class)
                .add(Dependency.required(Context.class))
                .factory(c -> createFromContext(name, extractor, c))
                .build();
    }

    private static LibraryInfo createFromContext(String name, Extractor extractor, ComponentContainer c) {
        Context appContext = c.get(Context.class);
        String version = extractor.extract(appContext);
        return LibraryInfo.create(name, version);
    }

    public interface Extractor<T> {
        String extract(T context);
    }
}
