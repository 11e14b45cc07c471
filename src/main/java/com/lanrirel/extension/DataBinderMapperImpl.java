package com.lanrirel.extension;

import androidx.databinding.MergedDataBinderMapper;

/**
 * The data binding mapper of the extension module. The module binds no layout of its own (the app's
 * mapper holds every bound layout), so it adds no mapper and answers no look-up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
