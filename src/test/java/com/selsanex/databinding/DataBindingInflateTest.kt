/*
 * Checks that layouts inflate through DataBindingUtil into their generated binding classes, with
 * one test for each way a layout is used: an activity's content view, an included layout, a
 * fragment's view and a list row. Every test inflates against one AppCompatActivity built by
 * Robolectric. It then flushes the bindings with executePendingBindings or by idling the main
 * looper. Finally it asserts the binding's concrete class name, that its root is the view actually
 * on screen, and that bound views show the expected values or visibility.
 */
package com.selsanex.databinding

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.databinding.CheckedOutItemBinding
import app.databinding.SplashBinding
import app.databinding.ToolbarContainerBinding
import app.library4.ShimmerState
import com.selsanex.core.datamodels.CheckedOutDisplayItem
import com.selsanex.durhamcounty.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A screen's fragment that inflates its layout through DataBindingUtil, as the app's fragments do. */
class AddCardLayoutFragment : Fragment() {
    /**
     * Set in onCreateView, so reading it before the fragment's view exists throws
     * UninitializedPropertyAccessException; the fragment test reads it only after commitNow.
     */
    lateinit var binding: ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; attaching it here too would give the view two parents.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_card, container, false)
        return binding.root
    }
}

/**
 * One layout of each kind inflates through DataBindingUtil (and so through
 * androidx.databinding.DataBinderMapperImpl -> com.selsanex.DataBinderMapperImpl) into its binding class,
 * finds its views and shows a bound value.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingInflateTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own activity, already
     * taken through create, start and resume by setup().
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun anActivityLayoutBindsAsTheContentView() {
        // setContentView both inflates and installs the layout, which is why the root can be
        // compared below with the first child of android.R.id.content.
        val binding: SplashBinding = DataBindingUtil.setContentView(activity, R.layout.activity_splash)
        binding.executePendingBindings()

        // Comparing the class name as a string checks the implementation class chosen by the
        // mapper, not only the declared binding type.
        assertEquals("app.databinding.SplashBinding2", binding.javaClass.name)
        assertSame(binding.rootLayout, activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertNotNull(binding.emptyErrorLayout)
        // no view state yet: the spinner shows only while loading
        assertEquals(View.GONE, binding.progressBar.visibility)
    }

    @Test
    fun anIncludedLayoutGetsItsOwnBindingAndShowsItsState() {
        val binding: SplashBinding = DataBindingUtil.setContentView(activity, R.layout.activity_splash)
        binding.executePendingBindings()
        val included = binding.emptyErrorLayout

        included.setState(ShimmerState.Error("No connection", null, subtitle = "Try again later"))
        binding.executePendingBindings() // the including binding flushes the included one

        assertEquals("app.databinding.ScrollButtonsBinding", included.javaClass.name)
        // getBinding on the included root returns the very same object, so the included view is
        // tagged with its own binding rather than getting a new one.
        assertSame(included, DataBindingUtil.getBinding<ViewDataBinding>(included.root))
        assertEquals("No connection", included.titleView.text.toString())
        assertEquals(View.VISIBLE, included.titleView.visibility)
        assertEquals("Try again later", included.subtitleView.text.toString())
        assertEquals(View.GONE, included.primaryButton.visibility)
    }

    @Test
    fun aFragmentLayoutBindsInItsFragment() {
        val fragment = AddCardLayoutFragment()
        // commitNow runs the transaction before returning, so onCreateView has already assigned
        // fragment.binding when the next line reads it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The cast fails with ClassCastException if this layout maps to a binding of another type.
        val binding = fragment.binding as ToolbarContainerBinding
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the binding runs on the next frame
        assertEquals("app.databinding.AccountLoginBinding", binding.javaClass.name)
        assertSame(binding.root, fragment.requireView())
        assertNotNull(binding.root.findViewById<View>(R.id.loginButton))
        // bound in the layout: the toolbar's back button
        val toolbar: Toolbar = binding.toolbar
        assertNotNull(toolbar.navigationIcon)
    }

    /**
     * Branch order matters: a view that is not VISIBLE (INVISIBLE or GONE) drops its whole
     * subtree, and TextView subclasses such as Button match before ViewGroup.
     */
    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aListItemLayoutShowsItsItem() {
        val parent = FrameLayout(activity)
        // The parent only supplies layout params; with attachToParent false the row is not added
        // to the FrameLayout.
        val binding = CheckedOutItemBinding.inflate(LayoutInflater.from(activity), parent, false)

        // Bindings are otherwise applied on a later frame, so executePendingBindings is needed
        // before the texts are read.
        binding.setItem(CheckedOutDisplayItem(null, title = "Middlemarch", author = "George Eliot", dueDate = "Due 1 May"))
        binding.executePendingBindings()

        assertEquals("app.databinding.CheckedOutItemBinding2", binding.javaClass.name)
        val shown = visibleTexts(binding.statusLayout)
        // containsAll ignores order and extra texts; the list of what was visible is the failure
        // message.
        assertTrue(shown.toString(), shown.containsAll(listOf("Middlemarch", "George Eliot", "Due 1 May")))
        assertNotNull(binding.coverImage)
    }
}
