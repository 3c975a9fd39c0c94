/*
 * Carries one chapter's five string fields and its Quiz list; equality compares all six.
 */
package com.tordator.nahw.data

data class Chapter(val cahpter:String,
                   val chaptName:String,
                   val examp:String,
                   val expl:String,
                   val fileN:String,
                   val quiz:List<Quiz>
                  )
