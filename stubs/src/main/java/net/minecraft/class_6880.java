// Stand-in for Minecraft 1.20.1 RegistryEntry (class_6880): a registered value with its key.
package net.minecraft;

public interface class_6880<T> {
    T comp_349(); // value

    /** A reference entry: the key and the value registered under it. */
    class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;

        public class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public class_5321<T> method_40237() { return key; } // registryKey

        @Override public T comp_349() { return value; }

        /**
         * Membership comes from the tag's own file lookup, not from tags bound to this entry by a
         * reload.
         */
        public boolean method_40220(class_6862<T> tag) { return tag.contains(key.method_29177()); } // isIn
    }
}
