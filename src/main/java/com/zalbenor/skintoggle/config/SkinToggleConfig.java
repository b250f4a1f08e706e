/*
 * Typed access layer over an owo-lib config whose options come from SkinToggleConfigModel.
 * Construction runs the ConfigWrapper constructor first, then the field initializers look up one
 * Option per part setting by its Keys string, and createAndLoad fills the options from storage.
 * Seven inner classes, one per skin part, expose those options through the shared
 * SkinPartConfigModel interface: value() reads, set() writes, and observe() registers listeners,
 * for the mode only. Every part view reads and writes the same Option objects held by its outer
 * wrapper, so a change made through one path is seen by all readers of that wrapper.
 */
package com.zalbenor.skintoggle.config;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.function.Consumer;

/**
 * Both constructors are private, so instances only come from the createAndLoad factories and
 * always have load() called on them before any caller sees them.
 */
public class SkinToggleConfig extends ConfigWrapper<SkinToggleConfigModel> {

    /**
     * Must stay declared above the Option fields: field initializers run in source order, so
     * moving it below them would leave this.keys null when the first optionForKey call reads it.
     */
    public final SkinToggleConfig.Keys keys = new SkinToggleConfig.Keys();

    /**
     * Each Option is resolved once, after the superclass constructor has finished, and kept for
     * the wrapper's lifetime. There are four settings per part (mode, flash duration, activation
     * type, health threshold) across seven parts, 28 fields in all, one per key in Keys.
     */
    private final Option<SkinToggleConfigModel.SkinPartMode> left_arm_mode = this.optionForKey(this.keys.left_arm_mode);
    private final Option<Integer> left_arm_flash_duration = this.optionForKey(this.keys.left_arm_flash_duration);
    private final Option<SkinToggleConfigModel.ActivationType> left_arm_activation_type = this.optionForKey(this.keys.left_arm_activation_type);
    private final Option<Integer> left_arm_health_threshold = this.optionForKey(this.keys.left_arm_health_threshold);
    private final Option<SkinToggleConfigModel.SkinPartMode> right_arm_mode = this.optionForKey(this.keys.right_arm_mode);
    private final Option<Integer> right_arm_flash_duration = this.optionForKey(this.keys.right_arm_flash_duration);
    private final Option<SkinToggleConfigModel.ActivationType> right_arm_activation_type = this.optionForKey(this.keys.right_arm_activation_type);
    private final Option<Integer> right_arm_health_threshold = this.optionForKey(this.keys.right_arm_health_threshold);
    private final Option<SkinToggleConfigModel.SkinPartMode> left_leg_mode = this.optionForKey(this.keys.left_leg_mode);
    private final Option<Integer> left_leg_flash_duration = this.optionForKey(this.keys.left_leg_flash_duration);
    private final Option<SkinToggleConfigModel.ActivationType> left_leg_activation_type = this.optionForKey(this.keys.left_leg_activation_type);
    private final Option<Integer> left_leg_health_threshold = this.optionForKey(this.keys.left_leg_health_threshold);
    private final Option<SkinToggleConfigModel.SkinPartMode> right_leg_mode = this.optionForKey(this.keys.right_leg_mode);
    private final Option<Integer> right_leg_flash_duration = this.optionForKey(this.keys.right_leg_flash_duration);
    private final Option<SkinToggleConfigModel.ActivationType> right_leg_activation_type = this.optionForKey(this.keys.right_leg_activation_type);
    private final Option<Integer> right_leg_health_threshold = this.optionForKey(this.keys.right_leg_health_threshold);
    private final Option<SkinToggleConfigModel.SkinPartMode> cape_mode = this.optionForKey(this.keys.cape_mode);
    private final Option<Integer> cape_flash_duration = this.optionForKey(this.keys.cape_flash_duration);
    private final Option<SkinToggleConfigModel.ActivationType> cape_activation_type = this.optionForKey(this.keys.cape_activation_type);
    private final Option<Integer> cape_health_threshold = this.optionForKey(this.keys.cape_health_threshold);
    private final Option<SkinToggleConfigModel.SkinPartMode> hat_mode = this.optionForKey(this.keys.hat_mode);
    private final Option<Integer> hat_flash_duration = this.optionForKey(this.keys.hat_flash_duration);
    private final Option<SkinToggleConfigModel.ActivationType> hat_activation_type = this.optionForKey(this.keys.hat_activation_type);
    private final Option<Integer> hat_health_threshold = this.optionForKey(this.keys.hat_health_threshold);
    private final Option<SkinToggleConfigModel.SkinPartMode> jacket_mode = this.optionForKey(this.keys.jacket_mode);
    private final Option<Integer> jacket_flash_duration = this.optionForKey(this.keys.jacket_flash_duration);
    private final Option<SkinToggleConfigModel.ActivationType> jacket_activation_type = this.optionForKey(this.keys.jacket_activation_type);
    private final Option<Integer> jacket_health_threshold = this.optionForKey(this.keys.jacket_health_threshold);

    /**
     * Used only by the no-argument factory, which loads the stored values right after
     * construction.
     */
    private SkinToggleConfig() {
        super(SkinToggleConfigModel.class);
    }

    /**
     * Hands the consumer to ConfigWrapper's constructor, which runs before any of the Option
     * fields below are resolved.
     */
    private SkinToggleConfig(ConfigWrapper.BuilderConsumer consumer) {
        super(SkinToggleConfigModel.class, consumer);
    }

    /**
     * Calls load() before returning, so the first read through a part view already sees what
     * load() read rather than an unloaded wrapper; SkinToggle keeps the result in a static final
     * field.
     */
    public static SkinToggleConfig createAndLoad() {
        var wrapper = new SkinToggleConfig();
        wrapper.load();
        return wrapper;
    }

    /**
     * Same as the no-argument factory, with the extra builder customization passed through to the
     * constructor.
     */
    public static SkinToggleConfig createAndLoad(ConfigWrapper.BuilderConsumer consumer) {
        var wrapper = new SkinToggleConfig(consumer);
        wrapper.load();
        return wrapper;
    }

    /**
     * The part views are inner-class instances bound to this wrapper and read the Option fields
     * only when a method is called, so their place in source order relative to those fields does
     * not matter.
     */
    public final Left_arm left_arm = new Left_arm();

    /**
     * Left arm view: each method delegates straight to the matching left_arm Option with no
     * caching, so every read returns the option's current value.
     */
    public class Left_arm implements SkinPartConfigModel {

        @Override
        public SkinToggleConfigModel.SkinPartMode mode() {
            return left_arm_mode.value();
        }

        @Override
        public void mode(SkinToggleConfigModel.SkinPartMode value) {
            left_arm_mode.set(value);
        }

        /**
         * Not declared in SkinPartConfigModel, so callers need the concrete Left_arm type to
         * listen; the subscriber is handed the new mode when the option's value changes.
         */
        public void subscribeToMode(Consumer<SkinToggleConfigModel.SkinPartMode> subscriber) {
            left_arm_mode.observe(subscriber);
        }

        @Override
        public int flash_duration() {
            // The Option holds an Integer that is auto-unboxed here, so a null value would surface
            // as a NullPointerException at this call.
            return left_arm_flash_duration.value();
        }

        @Override
        public void flash_duration(int value) {
            // The int is boxed into an Integer for the Option; this class does no range check of
            // its own.
            left_arm_flash_duration.set(value);
        }

        @Override
        public SkinToggleConfigModel.ActivationType activation_type() {
            return left_arm_activation_type.value();
        }

        @Override
        public void activation_type(SkinToggleConfigModel.ActivationType value) {
            left_arm_activation_type.set(value);
        }

        @Override
        public int health_threshold() {
            return left_arm_health_threshold.value();
        }

        @Override
        public void health_threshold(int value) {
            left_arm_health_threshold.set(value);
        }
    }

    public final Right_arm right_arm = new Right_arm();

    /**
     * Right arm view, built the same way as Left_arm but bound only to the right_arm options, so
     * changing one arm never alters the other.
     */
    public class Right_arm implements SkinPartConfigModel {

        @Override
        public SkinToggleConfigModel.SkinPartMode mode() {
            return right_arm_mode.value();
        }

        @Override
        public void mode(SkinToggleConfigModel.SkinPartMode value) {
            right_arm_mode.set(value);
        }

        /**
         * Only the mode of each part can be observed through these views; the other three settings
         * are read on demand.
         */
        public void subscribeToMode(Consumer<SkinToggleConfigModel.SkinPartMode> subscriber) {
            right_arm_mode.observe(subscriber);
        }

        @Override
        public int flash_duration() {
            return right_arm_flash_duration.value();
        }

        @Override
        public void flash_duration(int value) {
            right_arm_flash_duration.set(value);
        }

        @Override
        public SkinToggleConfigModel.ActivationType activation_type() {
            return right_arm_activation_type.value();
        }

        @Override
        public void activation_type(SkinToggleConfigModel.ActivationType value) {
            right_arm_activation_type.set(value);
        }

        @Override
        public int health_threshold() {
            // Unboxed from the stored Integer, the same as the other int getters.
            return right_arm_health_threshold.value();
        }

        @Override
        public void health_threshold(int value) {
            right_arm_health_threshold.set(value);
        }
    }

    public final Left_leg left_leg = new Left_leg();

    /**
     * Left leg view; like every part view it holds no state of its own beyond the implicit
     * reference to its outer wrapper.
     */
    public class Left_leg implements SkinPartConfigModel {

        @Override
        public SkinToggleConfigModel.SkinPartMode mode() {
            return left_leg_mode.value();
        }

        @Override
        public void mode(SkinToggleConfigModel.SkinPartMode value) {
            left_leg_mode.set(value);
        }

        /**
         * Registers on the left_leg mode option only; subscribers to other parts are not notified.
         */
        public void subscribeToMode(Consumer<SkinToggleConfigModel.SkinPartMode> subscriber) {
            left_leg_mode.observe(subscriber);
        }

        @Override
        public int flash_duration() {
            return left_leg_flash_duration.value();
        }

        @Override
        public void flash_duration(int value) {
            left_leg_flash_duration.set(value);
        }

        @Override
        public SkinToggleConfigModel.ActivationType activation_type() {
            return left_leg_activation_type.value();
        }

        @Override
        public void activation_type(SkinToggleConfigModel.ActivationType value) {
            left_leg_activation_type.set(value);
        }

        @Override
        public int health_threshold() {
            return left_leg_health_threshold.value();
        }

        @Override
        public void health_threshold(int value) {
            left_leg_health_threshold.set(value);
        }
    }

    public final Right_leg right_leg = new Right_leg();

    /**
     * Right leg view, delegating each getter and setter pair to the right_leg options.
     */
    public class Right_leg implements SkinPartConfigModel {

        @Override
        public SkinToggleConfigModel.SkinPartMode mode() {
            return right_leg_mode.value();
        }

        @Override
        public void mode(SkinToggleConfigModel.SkinPartMode value) {
            right_leg_mode.set(value);
        }

        public void subscribeToMode(Consumer<SkinToggleConfigModel.SkinPartMode> subscriber) {
            right_leg_mode.observe(subscriber);
        }

        @Override
        public int flash_duration() {
            return right_leg_flash_duration.value();
        }

        @Override
        public void flash_duration(int value) {
            // Writes go to the shared Option, so any later read through this wrapper, from any
            // caller, sees the new duration.
            right_leg_flash_duration.set(value);
        }

        @Override
        public SkinToggleConfigModel.ActivationType activation_type() {
            return right_leg_activation_type.value();
        }

        @Override
        public void activation_type(SkinToggleConfigModel.ActivationType value) {
            right_leg_activation_type.set(value);
        }

        @Override
        public int health_threshold() {
            return right_leg_health_threshold.value();
        }

        @Override
        public void health_threshold(int value) {
            right_leg_health_threshold.set(value);
        }
    }

    public final Cape cape = new Cape();

    /**
     * Cape view; the cape carries the same four settings as the body parts, so code that works on
     * a SkinPartConfigModel needs no special case for it.
     */
    public class Cape implements SkinPartConfigModel {

        @Override
        public SkinToggleConfigModel.SkinPartMode mode() {
            return cape_mode.value();
        }

        @Override
        public void mode(SkinToggleConfigModel.SkinPartMode value) {
            cape_mode.set(value);
        }

        public void subscribeToMode(Consumer<SkinToggleConfigModel.SkinPartMode> subscriber) {
            // Listens on cape_mode, the only cape setting exposed for observation.
            cape_mode.observe(subscriber);
        }

        @Override
        public int flash_duration() {
            return cape_flash_duration.value();
        }

        @Override
        public void flash_duration(int value) {
            cape_flash_duration.set(value);
        }

        @Override
        public SkinToggleConfigModel.ActivationType activation_type() {
            return cape_activation_type.value();
        }

        @Override
        public void activation_type(SkinToggleConfigModel.ActivationType value) {
            cape_activation_type.set(value);
        }

        @Override
        public int health_threshold() {
            return cape_health_threshold.value();
        }

        @Override
        public void health_threshold(int value) {
            cape_health_threshold.set(value);
        }
    }

    public final Hat hat = new Hat();

    /**
     * Hat view, bound to the hat options and otherwise identical in behaviour to the other part
     * views.
     */
    public class Hat implements SkinPartConfigModel {

        @Override
        public SkinToggleConfigModel.SkinPartMode mode() {
            return hat_mode.value();
        }

        @Override
        public void mode(SkinToggleConfigModel.SkinPartMode value) {
            hat_mode.set(value);
        }

        public void subscribeToMode(Consumer<SkinToggleConfigModel.SkinPartMode> subscriber) {
            // Attaching here observes the hat mode Option directly, as all the subscribeToMode
            // methods do.
            hat_mode.observe(subscriber);
        }

        @Override
        public int flash_duration() {
            return hat_flash_duration.value();
        }

        @Override
        public void flash_duration(int value) {
            hat_flash_duration.set(value);
        }

        @Override
        public SkinToggleConfigModel.ActivationType activation_type() {
            return hat_activation_type.value();
        }

        @Override
        public void activation_type(SkinToggleConfigModel.ActivationType value) {
            hat_activation_type.set(value);
        }

        @Override
        public int health_threshold() {
            return hat_health_threshold.value();
        }

        @Override
        public void health_threshold(int value) {
            hat_health_threshold.set(value);
        }
    }

    public final Jacket jacket = new Jacket();

    /**
     * Jacket view, the last of the seven parts, delegating to the jacket options the same way.
     */
    public class Jacket implements SkinPartConfigModel {

        @Override
        public SkinToggleConfigModel.SkinPartMode mode() {
            return jacket_mode.value();
        }

        @Override
        public void mode(SkinToggleConfigModel.SkinPartMode value) {
            jacket_mode.set(value);
        }

        public void subscribeToMode(Consumer<SkinToggleConfigModel.SkinPartMode> subscriber) {
            // The subscriber receives the jacket's new mode value each time the option changes.
            jacket_mode.observe(subscriber);
        }

        @Override
        public int flash_duration() {
            return jacket_flash_duration.value();
        }

        @Override
        public void flash_duration(int value) {
            jacket_flash_duration.set(value);
        }

        @Override
        public SkinToggleConfigModel.ActivationType activation_type() {
            return jacket_activation_type.value();
        }

        @Override
        public void activation_type(SkinToggleConfigModel.ActivationType value) {
            jacket_activation_type.set(value);
        }

        @Override
        public int health_threshold() {
            return jacket_health_threshold.value();
        }

        @Override
        public void health_threshold(int value) {
            jacket_health_threshold.set(value);
        }
    }

    /**
     * Common contract for the seven part views, letting calling code choose a part once and then
     * read or change its mode, flash duration, activation type and health threshold without
     * knowing which part it is. Each setting has a getter and a setter that share a name and
     * differ only by parameter.
     */
    public interface SkinPartConfigModel {
        SkinToggleConfigModel.SkinPartMode mode();

        void mode(SkinToggleConfigModel.SkinPartMode value);

        int flash_duration();

        void flash_duration(int value);

        SkinToggleConfigModel.ActivationType activation_type();

        void activation_type(SkinToggleConfigModel.ActivationType value);

        int health_threshold();

        void health_threshold(int value);
    }

    /**
     * Don't modify or subscribe to the {@link Option}s provided by this class
     * unless you know what you're doing. It will not update the values in the rest
     * of the model class. You should only ever attach listeners to fields of the model.
     */
    public static class Keys {

        /**
         * Keys is a static nested class, so the outer keys field can be built without any outer
         * state. Each string follows "part.setting" and has to match the option path the wrapper
         * derives from the model for the lookups in the outer field initializers to find their
         * option.
         */
        public final Option.Key left_arm_mode = new Option.Key("left_arm.mode");
        public final Option.Key left_arm_flash_duration = new Option.Key("left_arm.flash_duration");
        public final Option.Key left_arm_activation_type = new Option.Key("left_arm.activation_type");
        public final Option.Key left_arm_health_threshold = new Option.Key("left_arm.health_threshold");
        public final Option.Key right_arm_mode = new Option.Key("right_arm.mode");
        public final Option.Key right_arm_flash_duration = new Option.Key("right_arm.flash_duration");
        public final Option.Key right_arm_activation_type = new Option.Key("right_arm.activation_type");
        public final Option.Key right_arm_health_threshold = new Option.Key("right_arm.health_threshold");
        public final Option.Key left_leg_mode = new Option.Key("left_leg.mode");
        public final Option.Key left_leg_flash_duration = new Option.Key("left_leg.flash_duration");
        public final Option.Key left_leg_activation_type = new Option.Key("left_leg.activation_type");
        public final Option.Key left_leg_health_threshold = new Option.Key("left_leg.health_threshold");
        public final Option.Key right_leg_mode = new Option.Key("right_leg.mode");
        public final Option.Key right_leg_flash_duration = new Option.Key("right_leg.flash_duration");
        public final Option.Key right_leg_activation_type = new Option.Key("right_leg.activation_type");
        public final Option.Key right_leg_health_threshold = new Option.Key("right_leg.health_threshold");
        /**
         * Cape, hat and jacket keys use the same naming scheme as the limbs, with one key for each
         * of the four settings.
         */
        public final Option.Key cape_mode = new Option.Key("cape.mode");
        public final Option.Key cape_flash_duration = new Option.Key("cape.flash_duration");
        public final Option.Key cape_activation_type = new Option.Key("cape.activation_type");
        public final Option.Key cape_health_threshold = new Option.Key("cape.health_threshold");
        public final Option.Key hat_mode = new Option.Key("hat.mode");
        public final Option.Key hat_flash_duration = new Option.Key("hat.flash_duration");
        public final Option.Key hat_activation_type = new Option.Key("hat.activation_type");
        public final Option.Key hat_health_threshold = new Option.Key("hat.health_threshold");
        public final Option.Key jacket_mode = new Option.Key("jacket.mode");
        public final Option.Key jacket_flash_duration = new Option.Key("jacket.flash_duration");
        public final Option.Key jacket_activation_type = new Option.Key("jacket.activation_type");
        public final Option.Key jacket_health_threshold = new Option.Key("jacket.health_threshold");
    }
}
