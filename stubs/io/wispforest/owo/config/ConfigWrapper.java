package io.wispforest.owo.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.Nest;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for owo-lib's ConfigWrapper, a small working replacement. The constructor walks the
 * model class into one Option per field, with the model's values as defaults. The file is
 * config/<name>.json5 under the working directory, read and written with Gson, which reads
 * JSON5's comments and unquoted keys leniently.
 */
public class ConfigWrapper<C> {

    private final Path file;
    private final Gson gson;
    private final Map<Option.Key, Option<?>> options = new LinkedHashMap<>();

    protected ConfigWrapper(Class<C> modelClass) {
        this(modelClass, builder -> {});
    }

    protected ConfigWrapper(Class<C> modelClass, BuilderConsumer consumer) {
        this.file = Path.of("config", modelClass.getAnnotation(Config.class).name() + ".json5");
        GsonBuilder builder = new GsonBuilder().setPrettyPrinting();
        consumer.accept(builder);
        this.gson = builder.create();
        try {
            collect("", modelClass.getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read config model " + modelClass.getName(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void collect(String prefix, Object model) throws IllegalAccessException {
        for (Field field : model.getClass().getFields()) {
            if (field.isAnnotationPresent(Nest.class)) {
                collect(prefix + field.getName() + ".", field.get(model));
            } else {
                options.put(new Option.Key(prefix + field.getName()), new Option(this, field.getType(), field.get(model)));
            }
        }
    }

    /**
     * Reads the file when it exists, keeping the default of each key that is missing or doesn't
     * parse, then writes the file back with every option.
     */
    public void load() {
        if (Files.exists(file)) {
            JsonObject root;
            try (Reader reader = Files.newBufferedReader(file)) {
                root = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            options.forEach((key, option) -> read(root, key, option));
        }
        save();
    }

    private <T> void read(JsonObject root, Option.Key key, Option<T> option) {
        JsonElement element = root;
        for (String name : key.name().split("\\.")) {
            element = element.isJsonObject() ? element.getAsJsonObject().get(name) : null;
            if (element == null) {
                return;
            }
        }
        try {
            T value = gson.fromJson(element, option.type);
            if (value != null) {
                option.value = value;
            }
        } catch (JsonParseException e) {
            // A value that doesn't parse keeps its default.
        }
    }

    void save() {
        JsonObject root = new JsonObject();
        options.forEach((key, option) -> {
            JsonObject section = root;
            String[] names = key.name().split("\\.");
            for (int i = 0; i < names.length - 1; i++) {
                if (!section.has(names[i])) {
                    section.add(names[i], new JsonObject());
                }
                section = section.getAsJsonObject(names[i]);
            }
            section.add(names[names.length - 1], gson.toJsonTree(option.value));
        });
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, gson.toJson(root));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T> Option<T> optionForKey(Option.Key key) {
        return (Option<T>) options.get(key);
    }

    /**
     * Gets the Gson builder before the file is first read.
     */
    @FunctionalInterface
    public interface BuilderConsumer {
        void accept(GsonBuilder builder);
    }
}
