/*
 * Uses reflection to read the private static INTERNAL_LAYOUT_ID_LOOKUP table from two generated
 * DataBinderMapperImpl classes, then inflates every layout id in it through DataBindingUtil under
 * a detached FrameLayout. For each layout, the binding's class name must be built from the
 * mapper's package and the camel-cased layout name. Every non-static view or nested-binding field
 * up the class chain must be non-null, and a single executePendingBindings pass must succeed.
 * Failures are collected rather than thrown, so one run lists every broken layout, and the total
 * layout count is pinned.
 */
package com.example.innovation_sj.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.example.innovation_sj.model.SampleMo;
import com.example.innovation_sj.vm.SampleViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout the mappers know inflates through DataBindingUtil into its own binding class with every view field
 * filled, and binds once with its variables unset: a wrong tag, slot or view type fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesAndBinds() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The parent only supplies layout params: the inflate call passes false, so nothing is
        // ever attached to it.
        FrameLayout parent = new FrameLayout(activity);
        List<String> failures = new ArrayList<>();
        // count goes up once per key in both tables, whether that layout passes or fails.
        int count = 0;
        for (Class<?> mapper : new Class<?>[] {com.example.innovation_sj.DataBinderMapperImpl.class,
                com.selvarix.recyclerview.DataBinderMapperImpl.class}) {
            // The field is private and static, hence setAccessible here and a null receiver in
            // get.
            Field lookup = mapper.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
            lookup.setAccessible(true);
            SparseIntArray ids = (SparseIntArray) lookup.get(null);
            // The keys are layout resource ids; a failing layout still advances count, so the
            // pinned total notices any layout that is added or dropped.
            for (int i = 0; i < ids.size(); i++, count++) {
                String name = activity.getResources().getResourceEntryName(ids.keyAt(i));
                try {
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, ids.keyAt(i), parent, false);
                    // For example, a layout named rv_item_sample becomes RvItemSample, so the
                    // expected class is the mapper's package plus
                    // ".databinding.RvItemSampleBindingImpl".
                    String expected = mapper.getPackage().getName() + ".databinding." + camel(name) + "BindingImpl";
                    assertEquals(expected, binding.getClass().getName());
                    // The walk stops at ViewDataBinding, so only the generated Impl class and its
                    // binding superclass are checked.
                    for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                        for (Field f : c.getDeclaredFields()) {
                            // Fields that hold nested bindings from included layouts are checked
                            // along with plain views.
                            if (!Modifier.isStatic(f.getModifiers()) && (View.class.isAssignableFrom(f.getType())
                                    || ViewDataBinding.class.isAssignableFrom(f.getType()))) {
                                f.setAccessible(true);
                                assertTrue("field " + f.getName() + " is null", f.get(binding) != null);
                            }
                        }
                    }
                    // setSampleStatus reads the model, which the app always sets before the first pass
                    if (binding instanceof AcSampleDetailBinding) {
                        ((AcSampleDetailBinding) binding).setSampleMo(new SampleMo.SampleInMo());
                    } else if (binding instanceof RvItemSampleBinding) {
                        ((RvItemSampleBinding) binding).setViewModel(new SampleViewModel(new SampleMo.SampleInMo()));
                    }
                    // This runs with every other variable still unset, which is the first-pass
                    // case the class comment describes.
                    binding.executePendingBindings();
                } catch (Throwable t) {
                    // Throwable is caught, so assertion errors and runtime errors alike are
                    // recorded with the layout name and the loop goes on.
                    failures.add(name + ": " + t);
                }
            }
        }
        // Fails if the mappers together no longer list exactly 115 layouts.
        assertEquals(115, count);
        assertTrue(failures.size() + " failures:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Upper-cases the first letter of each underscore-separated part and joins the parts, e.g.
     * ac_sample_detail becomes AcSampleDetail.
     */
    private static String camel(String name) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }
}
