/*
 * Holds one list row's message text and the drawable resource ids for its copy and share icons.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia.adapter

class CustomList(var mStringText: String, var mCopyImage: Int, var mShareImage: Int)
