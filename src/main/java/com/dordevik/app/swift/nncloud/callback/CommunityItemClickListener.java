/*
 * Callback passing a list position together with an int flag named isZaned.
 */
package com.dordevik.app.swift.nncloud.callback;

public   interface CommunityItemClickListener {
    void    communityItemClickListener   (  int isZaned, int position);
}
