// Stand-in for the game's Identifier: a namespaced id such as "addity:oak_bars".
package net.minecraft.resources;

public final class Identifier implements Comparable<Identifier> {
    private final String namespace;
    private final String path;

    private Identifier(String namespace, String path) {
        if (!namespace.matches("[a-z0-9_.-]+")) throw new IllegalArgumentException("Bad namespace in id: " + namespace + ":" + path);
        if (!path.matches("[a-z0-9_./-]+")) throw new IllegalArgumentException("Bad path in id: " + namespace + ":" + path);
        this.namespace = namespace;
        this.path = path;
    }

    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    /** "ns:path", or "path" in the minecraft namespace. */
    public static Identifier parse(String id) {
        int colon = id.indexOf(':');
        // An id such as ":stone" throws here, unlike the game, which reads an empty namespace
        // before the colon as minecraft.
        return colon < 0 ? new Identifier("minecraft", id) : new Identifier(id.substring(0, colon), id.substring(colon + 1));
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    public Identifier withPrefix(String prefix) {
        return new Identifier(namespace, prefix + path);
    }

    public Identifier withSuffix(String suffix) {
        return new Identifier(namespace, path + suffix);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Identifier id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public int compareTo(Identifier other) {
        int byPath = path.compareTo(other.path);
        return byPath != 0 ? byPath : namespace.compareTo(other.namespace);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
