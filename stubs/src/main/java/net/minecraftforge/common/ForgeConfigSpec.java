// Stand-in for Forge 40 (plain host for the oredragons mod): a config layout; each value reads the loaded config, or its default before it is loaded.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    // Puts back missing or wrong-typed values and every comment, clamps out-of-range numbers, and saves a file that needed it.
    public void setConfig(CommentedConfig config) {
        int fixes = 0;
        // Only paths the spec defines are visited, so keys the spec lacks stay in the file, where
        // Forge removes them.
        for (ConfigValue<?> value : values) {
            Object raw = config.get(value.path);
            Object fixed = value.correct(raw);
            if (!Objects.equals(raw, fixed)) {
                config.set(value.path, fixed);
                fixes++;
            }
            // Comments are compared exactly, so one differing only in line breaks counts as a fix
            // here, unlike Forge, which ignores such differences.
            if (value.comment != null && !value.comment.equals(config.getComment(value.path))) {
                config.setComment(value.path, value.comment);
                fixes++;
            }
        }
        this.config = config;
        if (fixes > 0 && config instanceof FileConfig file) file.save();
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String path) {
            currentPath.addAll(Arrays.asList(path.split("\\.")));
            return this;
        }

        public Builder pop() {
            // Popping with no path left throws IndexOutOfBoundsException here, where Forge throws
            // IllegalArgumentException.
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return add(new ConfigValue<>(defaultValue), path, null);
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(defaultValue), path, null);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            String range = max == Integer.MAX_VALUE ? "> " + min : min == Integer.MIN_VALUE ? "< " + max : min + " ~ " + max;
            return add(new IntValue(defaultValue, min, max), path, range);
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            String range = max == Double.MAX_VALUE ? "> " + min : min == -Double.MAX_VALUE ? "< " + max : min + " ~ " + max;
            return add(new DoubleValue(defaultValue, min, max), path, range);
        }

        private <V extends ConfigValue<?>> V add(V value, String path, String range) {
            value.path = new ArrayList<>(currentPath);
            value.path.addAll(Arrays.asList(path.split("\\.")));
            value.comment = range == null ? comment : comment == null ? "Range: " + range : comment + "\nRange: " + range;
            comment = null;
            values.add(value);
            return value;
        }

        // As in Forge, building again hands every value to the newest spec.
        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(List.copyOf(values));
            values.forEach(value -> value.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> {
        protected final T defaultValue;
        List<String> path;
        String comment;
        ForgeConfigSpec spec;

        ConfigValue(T defaultValue) {
            this.defaultValue = defaultValue;
        }

        public T get() {
            Objects.requireNonNull(spec, "Cannot get config value before spec is built");
            return spec.config == null ? defaultValue : convert(spec.config.get(path));
        }

        @SuppressWarnings("unchecked")
        protected T convert(Object raw) {
            return (T) raw;
        }

        protected Object correct(Object raw) {
            return raw != null && defaultValue.getClass().isInstance(raw) ? raw : defaultValue;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean defaultValue) {
            super(defaultValue);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min;
        private final int max;

        IntValue(int defaultValue, int min, int max) {
            super(defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        protected Object correct(Object raw) {
            return raw instanceof Integer i ? Math.max(min, Math.min(max, i)) : defaultValue;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        private final double min;
        private final double max;

        DoubleValue(double defaultValue, double min, double max) {
            super(defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        protected Double convert(Object raw) {
            return ((Number) raw).doubleValue();
        }

        @Override
        protected Object correct(Object raw) {
            return raw instanceof Number n ? Math.max(min, Math.min(max, n.doubleValue())) : defaultValue;
        }
    }
}
