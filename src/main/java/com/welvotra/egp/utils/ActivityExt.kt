/*
 * Extension functions on AppCompatActivity that launch activities, place fragments in a container
 * through the support fragment manager, look fragments up by tag or container ID, and show short
 * toasts. addFragment checks the tag first, so a fragment already registered under that tag is
 * returned instead of being added again.
 */
package com.welvotra.egp.utils

import android.content.Intent
import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.widget.Toast

fun AppCompatActivity.startActivity(clazz: Class<*>) {
    this.startActivity(Intent(this, clazz))
}

fun AppCompatActivity.startActivityAndFinish(clazz: Class<*>) {
    this.startActivity(Intent(this, clazz))
    // Finishing after the launch request removes this activity from the task, so Back from the new
    // screen does not return here.
    finish()
}

fun AppCompatActivity.startActivityAndClearTask(clazz: Class<*>) {
    val intent = Intent(this, clazz).apply {
        // CLEAR_TASK only takes effect together with NEW_TASK; it wipes the existing task so the
        // target starts as its root.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    this@startActivityAndClearTask.startActivity(intent)
    finish()
}

/**
 * @ fragment: The Fragment which will replace old Fragment in container view
 * @ idContainer: View ID where contain added fragment
 * @ addBackStack: Determine whether to add this transaction to back stack
 * @ tag: Determine Fragment's tag to find Fragment later
 */
fun AppCompatActivity.replaceFragment(
    fragment: Fragment,
    @IdRes idContainer: Int,
    addBackStack: Boolean = true,
    tag: String = fragment::class.java.simpleName,
    allowStateLoss: Boolean = true
) {
    supportFragmentManager.beginTransaction().apply {
        replace(idContainer, fragment, tag)
        if (addBackStack) addToBackStack(tag)
        // With the default allowStateLoss of true, a commit after state is saved does not throw,
        // though the change may not survive a restore.
        if (allowStateLoss) commitAllowingStateLoss() else commit()
    }
}

fun <T : Fragment> AppCompatActivity.addFragment(
    fragment: T,
    @IdRes idContainer: Int,
    addBackStack: Boolean = true,
    tag: String = fragment::class.java.simpleName,
    allowStateLoss: Boolean = true
): T {
    var fragmentF = findFragmentByTag(tag)
    if (fragmentF == null) {
        fragmentF = fragment
        supportFragmentManager.beginTransaction().apply {
            add(idContainer, fragmentF, tag)
            if (addBackStack)
                addToBackStack(tag)
            if (allowStateLoss)
                commitAllowingStateLoss()
            else
                commit()
        }
    }
    return fragmentF as T
}

fun AppCompatActivity.findFragmentByTag(tag: String): Fragment? {
    return supportFragmentManager.findFragmentByTag(tag)
}

fun AppCompatActivity.findFragmentByID(@IdRes idContainer: Int): Fragment? {
    return supportFragmentManager.findFragmentById(idContainer)
}

fun AppCompatActivity.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
