/*
 * Behaves exactly as an ArrayList of Chapter, since every override only delegates to the
 * superclass.
 */
package com.tordator.nahw.data

import java.util.ArrayList

class Chapters :ArrayList<Chapter> (){

    override fun contains(element: Chapter): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    /**
     * Matches by Chapter's data-class equality, so a copy with equal fields is found; returns -1
     * when absent.
     */
    override fun indexOf(element: Chapter): Int {
        return super.indexOf(element)
    }


    override fun lastIndexOf(element: Chapter): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: Chapter): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): Chapter {
        return super.removeAt(index)
    }

}
