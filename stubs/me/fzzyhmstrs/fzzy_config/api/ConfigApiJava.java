// Stand-in for fzzy_config's Java API: builds a config and loads it from its TOML file through tomlj.
package me.fzzyhmstrs.fzzy_config.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import me.fzzyhmstrs.fzzy_config.config.Config;
import me.fzzyhmstrs.fzzy_config.config.ConfigSection;
import me.fzzyhmstrs.fzzy_config.validation.number.ValidatedNumber;
import net.fabricmc.loader.api.FabricLoader;
import org.tomlj.Toml;
import org.tomlj.TomlParseResult;
import org.tomlj.TomlPosition;
import org.tomlj.TomlTable;

public final class ConfigApiJava {
    private ConfigApiJava() {
    }

    /** Builds the config, reads its file over the defaults, or writes the file with the defaults when absent. */
    public static <T extends Config> T registerAndLoadConfig(Supplier<T> configSupplier) {
        // Unlike fzzy_config, which also registers the config for client-server syncing and its
        // settings screen, this stub only builds the config and loads it.
        T config = configSupplier.get();
        Path file = FabricLoader.getInstance().getConfigDir().resolve(config.getId().getNamespace()).resolve(config.getId().getPath() + ".toml");
        try {
            if (Files.exists(file)) {
                TomlParseResult toml = Toml.parse(file);
                if (toml.hasErrors()) throw new IllegalStateException("Bad config file " + file + ": " + toml.errors());
                read(config, toml);
            } else {
                Files.createDirectories(file.getParent());
                Files.writeString(file, write(config).toToml());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return config;
    }

    /** Sets the public fields of holder from the entries of the same name; sections from their tables. */
    private static void read(Object holder, TomlTable table) throws IllegalAccessException {
        // Only public section, ValidatedNumber and boolean fields are read here, and entries of
        // another TOML type are skipped; fzzy_config handles many more kinds of setting.
        for (Field field : holder.getClass().getFields()) {
            Object value = table.get(List.of(field.getName())), current = field.get(holder);
            if (current instanceof ConfigSection section && value instanceof TomlTable sectionTable) read(section, sectionTable);
            else if (current instanceof ValidatedNumber<?> number && value instanceof Number input) number.set(input);
            else if (field.getType() == boolean.class && value instanceof Boolean flag) field.setBoolean(holder, flag);
        }
    }

    private static Table write(Object holder) throws IllegalAccessException {
        Table table = new Table();
        for (Field field : holder.getClass().getFields()) {
            Object current = field.get(holder);
            if (current instanceof ConfigSection section) table.put(field.getName(), write(section));
            else if (current instanceof ValidatedNumber<?> number) table.put(field.getName(), number.get() instanceof Integer whole ? (Object) whole.longValue() : number.get());
            else if (current instanceof Boolean) table.put(field.getName(), current);
        }
        return table;
    }

    /** A table built from fields, for tomlj's own writer (tomlj makes its tables only by parsing). */
    private static final class Table extends LinkedHashMap<String, Object> implements TomlTable {
        @Override
        public Set<List<String>> keyPathSet(boolean includeTables) {
            return entryPathSet(includeTables).stream().map(Map.Entry::getKey).collect(Collectors.toCollection(LinkedHashSet::new));
        }

        @Override
        public Set<Map.Entry<List<String>, Object>> entryPathSet(boolean includeTables) {
            Set<Map.Entry<List<String>, Object>> paths = new LinkedHashSet<>();
            forEach((key, value) -> {
                if (includeTables || !(value instanceof TomlTable)) paths.add(Map.entry(List.of(key), value));
                if (value instanceof TomlTable inner) inner.entryPathSet(includeTables).forEach(entry ->
                        paths.add(Map.entry(Stream.concat(Stream.of(key), entry.getKey().stream()).toList(), entry.getValue())));
            });
            return paths;
        }

        @Override
        public Object get(List<String> path) {
            Object value = super.get(path.get(0));
            if (path.size() == 1) return value;
            return value instanceof TomlTable inner ? inner.get(path.subList(1, path.size())) : null;
        }

        /** Built, not parsed: no position in any input. */
        @Override
        public TomlPosition inputPositionOf(List<String> path) {
            return null;
        }

        @Override
        public Map<String, Object> toMap() {
            return this;
        }
    }
}
