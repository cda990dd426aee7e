package com.welvotra.egp.utils

import android.content.Intent
import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity

/**
 * @ fragment: The Fragment which will replace old Fragment in container view
 * @ idContainer: View ID where contain added fragment
 * @ addBackStack: Determine whether to add this transaction to back stack
 * @ tag: Determine Fragment's tag to find Fragment later
 * @ allowStateLoss: Determine whether to allow this Fragment can be commit when
 * it's activity/fragment is being saved
 */
fun Fragment.replaceFragment(
    fragment: Fragment,
    @IdRes idContainer: Int,
    addBackStack: Boolean = true,
    tag: String = fragment::class.java.simpleName,
    allowStateLoss: Boolean = true
) {
    // Uses the child manager, so the container must be in this fragment's own view.
    childFragmentManager.beginTransaction().apply {
        replace(idContainer, fragment, tag)
        if (addBackStack) addToBackStack(tag)
        if (allowStateLoss) commitAllowingStateLoss() else commit()
    }
}

fun Fragment.addFragment(
    fragment: Fragment,
    @IdRes idContainer: Int,
    addBackStack: Boolean = true,
    tag: String = fragment::class.java.simpleName,
    allowStateLoss: Boolean = true
) {
    // Does nothing when the tag is already taken; unlike the activity version, nothing is
    // returned.
    if (findFragmentByTag(tag) == null) {
        childFragmentManager.beginTransaction().apply {
            add(idContainer, fragment, tag)
            if (addBackStack)
                addToBackStack(tag)
            if (allowStateLoss)
                commitAllowingStateLoss()
            else
                commit()
        }
    }
}

fun Fragment.findFragmentByTag(tag: String): Fragment? {
    return childFragmentManager.findFragmentByTag(tag)
}

fun Fragment.findFragmentByID(@IdRes idContainer: Int): Fragment? {
    return childFragmentManager.findFragmentById(idContainer)
}

fun Fragment.startActivity(clazz: Class<*>) {
    this.startActivity(Intent(context, clazz))
}

/**
 * Requires an attached activity, since activity!! throws otherwise; the host activity is finished,
 * not just this fragment.
 */
fun Fragment.startActivityAndFinish(clazz: Class<*>) {
    this.startActivity(Intent(context, clazz))
    activity!!.finish()
}

fun Fragment.startActivityAndClearTask(clazz: Class<*>) {
    val intent = Intent(context, clazz).apply {
        // CLEAR_TASK only works with NEW_TASK; the target becomes the task root.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    this@startActivityAndClearTask.startActivity(intent)
    activity!!.finish()
}

/**
 * The host must be an AppCompatActivity; the cast throws if detached or of another type.
 */
fun Fragment.toast(message: String) {
    (activity as AppCompatActivity).toast(message)
}
