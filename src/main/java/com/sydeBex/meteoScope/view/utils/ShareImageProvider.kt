package com.sydeBex.meteoScope.view.utils

import androidx.core.content.FileProvider
import com.sydeBex.meteoScope.R

//FileProvider used for sharing images
class ShareImageProvider : FileProvider(R.xml.share_image_path)
