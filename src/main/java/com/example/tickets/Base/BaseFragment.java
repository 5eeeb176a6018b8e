/*
 * Gives subclass fragments a fixed creation sequence: onCreateView inflates the layout id each
 * subclass supplies, binds its ButterKnife fields to that view, then calls init and addListener
 * before returning the view.
 */
package com.example.tickets.Base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {
    protected Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentViewId(), container, false);
        // Binding comes before init so that annotated view fields are already set when init and
        // addListener use them.
        ButterKnife.bind(this, view);
        init();
        addListener();
        return view;
    }

    protected abstract int getFragmentViewId();

    protected abstract void init();

    protected abstract void addListener();
}
