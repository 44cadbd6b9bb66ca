/*
 * Orders DrawLevel items by getNo, ascending; Kotlin compareValues puts null numbers first, and
 * items that are not DrawLevel fail the cast.
 */
package com.spring.video.quiz.utils;

import com.spring.video.quiz.net.DrawLevel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DrawLevelNoComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T o1, T o2) {
        return ComparisonsKt.compareValues(((DrawLevel) o1).getNo(), ((DrawLevel) o2).getNo());
    }
}
